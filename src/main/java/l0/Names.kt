// The name TypedHolder uses for androidx.core's cancellation listener.
package l0

typealias c_2 = androidx.core.os.CancellationSignal.OnCancelListener
