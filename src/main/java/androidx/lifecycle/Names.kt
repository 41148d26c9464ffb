// The names TypedHolder uses for lifecycle's own types.
package androidx.lifecycle

typealias l_2 = Lifecycle.Event
typealias n0_2 = ViewModel
typealias p0_2 = ViewModelProvider.Factory
typealias q0_2 = ViewModelStore
typealias r_2 = LifecycleOwner
typealias r0_2 = ViewModelStoreOwner
typealias t_2 = LifecycleRegistry
