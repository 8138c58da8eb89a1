// Stand-in for the Google Analytics v3 library, which no registry serves: the opt-out callback type.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optOut);
}
