/*
 * Describes an I/O pin holding a value of type V: its several names, direction, pin number,
 * current value and value kind, plus generated script text that reads or writes it.
 */
package com.ur.polyscope.viewfacade.pin;

import com.ur.lang.naming.NamedEntity;

public interface Pin<V> extends NamedEntity {

    String getDefinedName();

    String getUserDefinedName();

    String getShortName();

    String getDefaultName();

    String getDisplayName();

    boolean useDisplayNameOverDefaultName();

    boolean isInput();

    int getPin();

    String generateGetterScriptCode();

    String generateSetterScriptCode(String varName);

    V getValue();

    IOServiceType getValueType();

    boolean isUnassigned();

}
