package app.firebase.compat;

/** Where a version entry's value comes from; TracedComponentFactory kind 0 reads it through view.KindCallback. */
public interface VersionSource {
}
