// Stand-in for the framework: an application made of service implementations.
package com.gs.gapp.metamodel.product;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.function.ServiceImplementation;

import java.util.LinkedHashSet;
import java.util.Set;

public class ServiceApplication extends ModelElement {

	private final Set<ServiceImplementation> services = new LinkedHashSet<>();

	public ServiceApplication(String name) {
		super(name);
	}

	public Set<ServiceImplementation> getServices() {
		return services;
	}
}
