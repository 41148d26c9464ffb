// The name TypedHolder uses for Room's database.
package s1

typealias p_2 = androidx.room.RoomDatabase
