package app.util;

import services.ServiceProvider;

/**
 * Holds one provider in a final field that is never null-checked.
 */
public final class ProviderHolder {

  public final ServiceProvider provider;

  /** Constructs a {@code ProviderHolder} for the given provider. */
  public ProviderHolder(ServiceProvider provider) {
    this.provider = provider;
  }
}
