package app.measurement;

/** Marker interface without members. */
public interface Marker {}
