/*
 * Maps integer ids to operational modes, where NONE (-1) is declared before AUTOMATIC (0) and
 * MANUAL (1).
 */
package com.ur.polyscope.viewfacade.safety;

import com.ur.util.logging.Log;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public enum SafetyOperationalMode {
  NONE(-1),
  AUTOMATIC(0),
  MANUAL(1);
  
  /**
   * Runtime-retained injection qualifier.
   */
  @Documented()
  @javax.inject.Qualifier
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Qualifier {}

  private final int id;
  
  SafetyOperationalMode(int id) {
    this.id = id;
  }
  
  public int getId() {
    return id;
  }

  public static SafetyOperationalMode byId(int id) {
    // Ids outside 0..1, including NONE's -1, are logged and return AUTOMATIC; id 1 becomes index
    // 2, which is MANUAL.
    if(id < 0 || id > 1) {
      Log.error("No " + SafetyOperationalMode.class.getSimpleName() + " with id " + id + " supported");
      return getValue(0);
    } else {
      return getValue(id);
    }
  }
  
  private static SafetyOperationalMode getValue(int id) {
    int index = id + 1; //Shift because of NONE
    return SafetyOperationalMode.values()[index];
  }
}
