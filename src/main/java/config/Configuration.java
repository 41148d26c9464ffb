package config;

/** Used only as a declared type (mlkit.internal). */
public class Configuration {
}
