package services;

/** The provider type app.util.ProviderHolder holds; nothing more of it is used. */
public interface ServiceProvider {
}
