// Stand-in for the framework: a service implementation of one service interface.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ServiceImplementation extends ModelElement {

	private final ServiceInterface serviceInterface;

	public ServiceImplementation(String name, ServiceInterface serviceInterface) {
		super(name);
		this.serviceInterface = serviceInterface;
	}

	public ServiceInterface getServiceInterface() {
		return serviceInterface;
	}
}
