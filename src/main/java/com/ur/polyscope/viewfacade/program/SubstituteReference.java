/*
 * Carries the answer to a substitution request: a flag saying whether substitution is wanted, plus
 * a DomainComponent, both held in final fields. The private constructor leaves the two factories
 * as the only way to build one: requestSubstitution sets the flag true and doNotSubstitute sets it
 * false, and both keep the given instance as is.
 */
package com.ur.polyscope.viewfacade.program;

import com.ur.polyscope.application.DomainComponent;

public class SubstituteReference {
    private final boolean isSubstituted;
    private final DomainComponent instance;

    private SubstituteReference(boolean isSubstituted, DomainComponent instance) {
        this.isSubstituted = isSubstituted;
        this.instance = instance;
    }
    
    public boolean isSubstituted() {
    	return isSubstituted;
    }
    
    public DomainComponent instance() {
    	return instance;
    }
 
    public static SubstituteReference requestSubstitution(DomainComponent instance) {
        return new SubstituteReference(true, instance);
    }
 
    public static SubstituteReference doNotSubstitute(DomainComponent instance) {
        return new SubstituteReference(false, instance);
    }
}
