/*
 * Turns a ServiceClient into a RestClientUnit named after the client. It then immediately converts
 * that unit into its RestClientClass, so each unit produced here has its class built in the same
 * pass.
 */
package eu.de.highq.gen.ws.converter.client;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.ServiceClient;

import eu.de.highq.gen.ws.metamodel.client.RestClientClass;
import eu.de.highq.gen.ws.metamodel.client.RestClientUnit;

public class ServiceClientToRestClientUnitConverter<S extends ServiceClient, T extends RestClientUnit> extends AbstractM2MModelElementConverter<S, T> {


    public ServiceClientToRestClientUnitConverter(AbstractConverter modelConverter) {
        super(modelConverter, ModelElementConverterBehavior.DEFAULT);
    }


    @Override
    protected T onCreateModelElement(S serviceClient, ModelElementI previousResultingModelElement) {
        @SuppressWarnings("unchecked")
        T result = (T)new RestClientUnit(serviceClient.getName(), null);

        return result;
    }


    @Override
    protected void onConvert(S serviceClient, T restClientUnit) {
        super.onConvert(serviceClient, restClientUnit);

        // The result is discarded here; this call is what runs the indirect-only
        // RestClientUnitToRestClientClassConverter for the new unit.
        convertWithOtherConverter(RestClientClass.class, restClientUnit);
    }
}
