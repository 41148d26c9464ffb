// The name TypedHolder uses for datatransport's event priority.
package y3

typealias c_2 = com.google.android.datatransport.Priority
