// The name TypedHolder uses for androidx.sqlite's open-helper factory.
package w1

typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
