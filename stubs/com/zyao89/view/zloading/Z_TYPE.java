// Stand-in for zloading's Z_TYPE: the loading animation kinds this app names.
// Written from this app's callers (LoadingDialog).
package com.zyao89.view.zloading;

public enum Z_TYPE {
    TEXT,
    CIRCLE_CLOCK
}
