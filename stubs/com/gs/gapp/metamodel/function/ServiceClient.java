// Stand-in for the framework: a service client of one service interface.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ServiceClient extends ModelElement {

	private final ServiceInterface serviceInterface;

	public ServiceClient(String name, ServiceInterface serviceInterface) {
		super(name);
		this.serviceInterface = serviceInterface;
	}

	public ServiceInterface getServiceInterface() {
		return serviceInterface;
	}
}
