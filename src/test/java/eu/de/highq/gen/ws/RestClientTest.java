/*
 * Checks FunctionToRestClientConverter: from the sample service client it builds a RestClientClass
 * whose functions and procedures carry HTTP verbs, and the example client group writes
 * ShopClient.pas from it. Other tests feed a lower-case operation with a complex parameter and
 * show which converter option controls JSON names in the data unit.
 */
package eu.de.highq.gen.ws;

import static eu.de.highq.gen.ws.GeneratorTestSupport.assertLinesInOrder;
import static eu.de.highq.gen.ws.GeneratorTestSupport.convert;
import static eu.de.highq.gen.ws.GeneratorTestSupport.converterOptions;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generate;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generationOptions;
import static eu.de.highq.gen.ws.example.Example.function;
import static eu.de.highq.gen.ws.example.Example.parameter;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.ServiceClient;
import com.gs.gapp.metamodel.function.ServiceInterface;

import eu.de.highq.gen.ws.converter.client.FunctionToRestClientConverter;
import eu.de.highq.gen.ws.example.Example;
import eu.de.highq.gen.ws.generation.GenerationGroupData;
import eu.de.highq.gen.ws.metamodel.HTTPVerb;
import eu.de.highq.gen.ws.metamodel.client.RestClientClass;
import eu.de.highq.gen.ws.metamodel.client.RestClientFunction;
import eu.de.highq.gen.ws.metamodel.client.RestClientProcedure;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RestClientTest {

	/**
	 * Returns the data unit that GenerationGroupData writes from the client converter's elements
	 * for the sample model.
	 */
	private static String clientData(Map<String, Serializable> converterOptions) {
		return generate(convert(new FunctionToRestClientConverter(), Example.createSampleModel(), converterOptions),
				generationOptions(), new GenerationGroupData()).get("ShopData.pas");
	}

	@Test
	void serviceClientBecomesRestClientClass() {
		final List<ModelElementI> elements = convert(new FunctionToRestClientConverter(), Example.createSampleModel(), converterOptions());
		// Takes the first RestClientClass, and orElseThrow fails the test when the converter made
		// none.
		final RestClientClass clientClass = elements.stream().filter(RestClientClass.class::isInstance)
				.map(RestClientClass.class::cast).findFirst().orElseThrow();

		// Insertion-ordered maps, so the toString comparisons also check the order in which the
		// class lists its members.
		final Map<String, String> functions = new LinkedHashMap<>();
		for (RestClientFunction function : clientClass.getRestClientFunctions()) {
			functions.put(function.getName(), function.getHttpVerb().name());
		}
		final Map<String, String> procedures = new LinkedHashMap<>();
		for (RestClientProcedure procedure : clientClass.getRestClientProcedures()) {
			procedures.put(procedure.getName(), procedure.getHttpVerb().name());
		}
		// The expected split matches the signatures checked below: the functions return a value
		// and the procedures do not.
		assertEquals("{GetOrder=GET, FindOrders=GET, CreateOrder=POST, ListCustomers=GET}", functions.toString());
		assertEquals("{UpdateOrder=PUT, DeleteOrder=DELETE, ImportCustomers=POST}", procedures.toString());

		// The client unit comes from the example's own generation group, fed with the same
		// elements.
		final String text = generate(elements, generationOptions(), new Example.RestClientGenerationGroup()).get("ShopClient.pas");
		// CheckURL is strict private while GetBasePath and the service methods are public; in the
		// implementation only GetBasePath, CheckURL and ImportCustomers are checked, in that
		// order.
		assertLinesInOrder(text, "unit ShopClient;", "TShopClient = class", "strict private",
				"function CheckURL(const AURL: string; const AEntryName: string): TURI;", "public", "function GetBasePath: string;",
				"function GetOrder(const Id: Integer): TOrder;",
				"function FindOrders(const CustomerName: string; const Example: string): TArray<TOrder>;",
				"function CreateOrder(const Order: TOrder): Integer;", "procedure UpdateOrder(const Id: Integer; const Order: TOrder);",
				"procedure DeleteOrder(const Id: Integer);", "function ListCustomers: TArray<string>;",
				"procedure ImportCustomers(const Upload: string);", "end;", "implementation",
				"function TShopClient.GetBasePath: string;", "function TShopClient.CheckURL(const AURL: string; const AEntryName: string): TURI;",
				"procedure TShopClient.ImportCustomers(const Upload: string);", "end.");
	}

	@Test
	void lowerCaseOperationIsAcceptedAndTypesComplexParameterAsString() {
		final FunctionModule module = new FunctionModule("item");
		// The operation is given in lower case.
		parameter(function(module, "findItems", "Operation", "get"), "filter", new ComplexType("Filter"), ParameterType.IN, null);
		// The module is reached through a ServiceInterface bound to a ServiceClient, and both are
		// passed in the model list.
		final ServiceInterface api = new ServiceInterface("itemApi");
		api.getAllFunctionModules().add(module);

		final RestClientProcedure procedure = convert(new FunctionToRestClientConverter(), List.of(module, new ServiceClient("ItemClient", api)),
				converterOptions()).stream().filter(RestClientProcedure.class::isInstance).map(RestClientProcedure.class::cast).findFirst().orElseThrow();

		// The verb is still GET, and the Filter type is replaced by string.
		assertEquals(HTTPVerb.GET, procedure.getHttpVerb());
		assertEquals("string", procedure.getParameters().get(0).getType().getName());
	}

	@Test
	void jsonNamesFollowTheRestClientOptionNotTheMarsOne() {
		// Turning the client option off removes JSONName, while turning the MARS option off leaves
		// it, so [JSONName('id')] stays.
		assertFalse(clientData(converterOptions("restclient.generate-json-attributes", "false")).contains("JSONName"));
		assertTrue(clientData(converterOptions("mars.generate-json-attributes", "false")).contains("[JSONName('id')]"));
	}
}
