// The name TypedHolder uses for appcompat's drawer-toggle delegate.
package v0

typealias j_2 = androidx.appcompat.app.ActionBarDrawerToggle.Delegate
