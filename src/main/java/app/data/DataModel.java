package app.data;

/** Marks the plain value holders of app.model. */
public interface DataModel {
}
