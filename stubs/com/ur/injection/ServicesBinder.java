// Stand-in for PolyScope's com.ur.injection.ServicesBinder: what a bundle registers to add its bindings to the host's injector.
package com.ur.injection;

public interface ServicesBinder {

	void bind(Binder binder);

	void load(Builder builder);

}
