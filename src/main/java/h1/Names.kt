// The names TypedHolder uses for lifecycle's view-model creation extras and factory.
package h1

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
typealias c_2 = androidx.lifecycle.ViewModelProvider.Factory
typealias d_2 = androidx.lifecycle.viewmodel.MutableCreationExtras
