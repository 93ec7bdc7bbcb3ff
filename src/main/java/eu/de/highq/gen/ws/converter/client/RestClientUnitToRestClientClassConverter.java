/*
 * Builds the Delphi REST client class for a REST client unit and fills it with members.
 * onCreateModelElement names the class from the unit, and onConvert then adds the fixed helper
 * functions listed in RestClientClass.MethodEnum. After that it walks every function of every
 * function module of the service interface behind the originating ServiceClient. It delegates each
 * of those functions to other converters, which turn it into a RestClientFunction or a
 * RestClientProcedure.
 */
package eu.de.highq.gen.ws.converter.client;

import com.gs.gapp.converter.basic.delphi.BasicToDelphiConverter;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.ServiceClient;
import com.gs.gapp.metamodel.function.ServiceInterface;
import com.gs.gapp.metamodel.objectpascal.ObjectPascalModelElementCreator;
import com.gs.gapp.metamodel.objectpascal.ParameterKeyword;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.vd.metamodel.delphi.predef.system.net.TURI;
import com.gs.vd.metamodel.delphi.predef.system.string;

import eu.de.highq.gen.ws.metamodel.ResourceFunction;
import eu.de.highq.gen.ws.metamodel.client.RestClientClass;
import eu.de.highq.gen.ws.metamodel.client.RestClientFunction;
import eu.de.highq.gen.ws.metamodel.client.RestClientProcedure;
import eu.de.highq.gen.ws.metamodel.client.RestClientUnit;

import java.util.Collection;
import java.util.EnumSet;
import java.util.stream.Stream;

import org.jenerateit.util.StringTools;

/**
 * S is the source unit and T the produced class; the class keeps a reference back to the unit
 * through its constructor argument.
 */
public class RestClientUnitToRestClientClassConverter<S extends RestClientUnit, T extends RestClientClass> extends AbstractM2MModelElementConverter<S, T> {

    public RestClientUnitToRestClientClassConverter(AbstractConverter modelConverter) {
        // INDIRECT_CONVERSION_ONLY fits how this converter is reached, which is through
        // convertWithOtherConverter in ServiceClientToRestClientUnitConverter.
        super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
    }


    /**
     * Delegates to the model converter, so every Object Pascal element comes from that shared
     * creator.
     */
    protected ObjectPascalModelElementCreator getModelElementCreator() {
        return getModelConverter().getModelElementCreator();
    }


    @Override
    protected BasicToDelphiConverter getModelConverter() {
        // The cast assumes this converter is registered with a BasicToDelphiConverter; any other
        // model converter makes it throw ClassCastException.
        return (BasicToDelphiConverter) super.getModelConverter();
    }


    @Override
    protected T onCreateModelElement(S restClientUnit, ModelElementI previousResultingModelElement) {

        // The class name is "T" plus the unit name with its first letter upper-cased, so a unit
        // named "orders" yields "TOrders".
        @SuppressWarnings("unchecked")
        T result = (T)new RestClientClass(new StringBuilder("T").append(StringTools.firstUpperCase(restClientUnit.getName())).toString(), restClientUnit);

        return result;
    }


    @Override
    protected void onConvert(S restClientUnit, T restClientClass) {
        super.onConvert(restClientUnit, restClientClass);

        // Each MethodEnum entry is checked once; only the two cases below build a
        // ResourceFunction, and the class is passed in as the owner.
        Stream.of(RestClientClass.MethodEnum.values()).forEach(methodEnum -> {
            ResourceFunction delphiFunction = null;

            switch(methodEnum) {
            case GET_BASE_PATH:
                // A public function with no parameters that returns a string.
                delphiFunction = new ResourceFunction(StringTools.firstUpperCase(methodEnum.getName()), 
                    restClientClass,
                    string.TYPE);

                delphiFunction.setVisibility(VisibilityDirective.PUBLIC);
                break;
            case CHECK_URL:
                // Returns a TURI and takes two const string parameters, AURL and AEntryName.
                delphiFunction = new ResourceFunction(StringTools.firstUpperCase(methodEnum.getName()), 
                    restClientClass,
                    TURI.TYPE,
                    new Parameter("AURL", string.TYPE, EnumSet.of(ParameterKeyword.CONST)),
                    new Parameter("AEntryName", string.TYPE, EnumSet.of(ParameterKeyword.CONST)));

                delphiFunction.setVisibility(VisibilityDirective.PUBLIC);
                delphiFunction.setSctrict(true);
                delphiFunction.setVisibility(VisibilityDirective.PRIVATE);
                break;
            // Any other MethodEnum entry adds nothing to the class.
            default:
                break;
            }
        });

        // The unit's originating ServiceClient is the source of the interface whose functions
        // become client members.
        ServiceClient serviceClient = restClientUnit.getOriginatingElement(ServiceClient.class);

        ServiceInterface serviceInterface = serviceClient.getServiceInterface();

        @SuppressWarnings("unchecked")
        Collection<FunctionModule> functionModules = serviceInterface.getAllFunctionModules();

        for (FunctionModule functionModule : functionModules) {
            @SuppressWarnings("unchecked")
            Collection<Function> functions = functionModule.getFunctions();

            for (Function function : functions) {
                RestClientProcedure restClientProcedure = null;

                // Conversion to a function is tried first, and the procedure converter runs only
                // when that yields null. A function that neither converter handles is skipped, so
                // the class gets no member for it.
                RestClientFunction restClientFunction = convertWithOtherConverter(RestClientFunction.class, function, restClientClass);

                if(restClientFunction == null) {
                    restClientProcedure = convertWithOtherConverter(RestClientProcedure.class, function, restClientClass);

                    if(restClientProcedure != null) {
                        restClientClass.getRestClientProcedures().add(restClientProcedure);
                    }
                }
                else {
                    restClientClass.getRestClientFunctions().add(restClientFunction);
                }
            }
        }
    }
}
