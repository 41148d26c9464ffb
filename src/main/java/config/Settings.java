package config;

/** The settings the app component is built from. */
public class Settings {
}
