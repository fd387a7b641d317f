/*
 * Carries a mutable AffiliateLoader reference that stays null until something assigns it.
 */
package app.repository;

import app.paging.AffiliateLoader;

public final class AffiliateLoaderHolder {
    public AffiliateLoader service;
}
