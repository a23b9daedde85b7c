package app.ui.theme;

import app.config.AtmOffersFlavor;

public final class EnvironmentParser {
    /**
     * Parse your BuildConfig string into a concrete flavor.
     * By default:
     *  - null / unknown  -> Development
     *  - "production"    -> Production
     *  - "staging"       -> Staging
     */
    public static final AtmOffersFlavor parseEnvironment(String value) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (value == null) return AtmOffersFlavor.Development.INSTANCE;
        switch (value) {
            case "production":
                return AtmOffersFlavor.Production.INSTANCE;
            case "staging":
                return AtmOffersFlavor.Staging.INSTANCE;
            // Matching is case-sensitive, so "Production" falls back to Development like any
            // unknown value.
            case "development":
            default:
                return AtmOffersFlavor.Development.INSTANCE;
        }
    }
}
