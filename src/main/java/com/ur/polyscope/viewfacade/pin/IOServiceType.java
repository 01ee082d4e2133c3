/*
 * Lists the kinds of value a pin can report, including UNKNOWN.
 */
package com.ur.polyscope.viewfacade.pin;

public enum IOServiceType {
    UNKNOWN,
    ANALOG,
    INTEGER,
    DIGITAL,
    BOOLEAN,
    FLOAT
}
