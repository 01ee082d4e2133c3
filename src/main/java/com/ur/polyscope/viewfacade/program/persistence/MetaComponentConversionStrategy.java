/*
 * Converts in both directions: writes a program root node through a persistence writer and reads a
 * program component back from persisted attributes.
 */
package com.ur.polyscope.viewfacade.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;

public interface MetaComponentConversionStrategy {

  void writeToAttributes(ProgramRootNode rootNode, PersistWriter persistWriter);

  ProgramComponent readFromAttributes(PersistReader attributes);
}
