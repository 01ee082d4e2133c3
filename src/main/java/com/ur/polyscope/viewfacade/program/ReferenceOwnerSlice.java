/*
 * Lets an owner add its referenced entities to a caller's collection and answer substitution
 * requests.
 */
package com.ur.polyscope.viewfacade.program;

import java.util.Collection;

public interface ReferenceOwnerSlice {

    SubstituteReference substituteReference(Object referenceName, Object stringTable);

    void collectReferenceEntities(Collection<Object> outList);
}
