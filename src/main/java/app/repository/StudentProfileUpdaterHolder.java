/*
 * Creates a fresh StudentProfileUpdater for each holder and keeps it in a public mutable field.
 */
package app.repository;

import app.paging.StudentProfileUpdater;

public final class StudentProfileUpdaterHolder {
    public StudentProfileUpdater service = new StudentProfileUpdater();
}
