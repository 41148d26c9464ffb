// The name TypedHolder uses for datatransport's transport context.
package b4

typealias i_2 = com.google.android.datatransport.runtime.TransportContext
