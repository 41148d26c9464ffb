// Stand-in for Firebase Installations' registration status of a stored installation entry.
package app.registration;

public enum RegistrationStatus {
}
