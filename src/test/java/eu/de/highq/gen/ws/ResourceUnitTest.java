/*
 * Checks the resource units that FunctionToMarsConverter and GenerationGroupMars write per
 * function module: class and method attributes, Delphi signatures, empty implementations and the
 * registration in the initialization section. Further tests build small modules to trace how the
 * HTTP verb is picked from the Operation and Purpose options, when a parameter attribute repeats
 * the model name, how paths are kept or made, and how the class is named with no prefix.
 */
package eu.de.highq.gen.ws;

import static eu.de.highq.gen.ws.GeneratorTestSupport.assertBlock;
import static eu.de.highq.gen.ws.GeneratorTestSupport.assertLinesInOrder;
import static eu.de.highq.gen.ws.GeneratorTestSupport.convert;
import static eu.de.highq.gen.ws.GeneratorTestSupport.converterOptions;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generate;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generationOptions;
import static eu.de.highq.gen.ws.example.Example.function;
import static eu.de.highq.gen.ws.example.Example.parameter;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;

import eu.de.highq.gen.ws.converter.FunctionToMarsConverter;
import eu.de.highq.gen.ws.example.Example;
import eu.de.highq.gen.ws.generation.GenerationGroupMars;
import eu.de.highq.gen.ws.generation.GenerationGroupMarsAll;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ResourceUnitTest {

	/**
	 * Model type whose parameters the tests expect to come out as Delphi string.
	 */
	private static final PrimitiveType STRING = new PrimitiveType("String");

	/**
	 * Converts one module alone and returns ItemResource.pas, so callers must name their module
	 * item.
	 */
	private static String resourceUnit(FunctionModule module, Map<String, Serializable> converterOptions) {
		final List<ModelElementI> elements = convert(new FunctionToMarsConverter(), List.of(module), converterOptions);
		return generate(elements, generationOptions(), new GenerationGroupMars()).get("ItemResource.pas");
	}

	@Test
	void sampleModelGivesResourceUnitPerFunctionModule() {
		final List<ModelElementI> elements = convert(new FunctionToMarsConverter(), Example.createSampleModel(), converterOptions());
		final Map<String, String> files = generate(elements, generationOptions(), new GenerationGroupMars());

		// Attributes appear only in the declarations, not in the implementation headers; method
		// attributes sit inside DA-START and DA-END markers named after class and method, and the
		// unit ends by registering its class.
		assertLinesInOrder(files.get("OrderResource.pas"), "unit OrderResource;", "interface", "uses",
				"MARS.Core.MediaType,", "MARS.Core.Token,", "MARS.Core.MessageBodyReaders,", "MARS.Core.MessageBodyWriters,",
				"MARS.Core.Registry;", "[Consumes('application/xml')]", "[Consumes('application/json')]",
				"[Produces('application/xml')]", "[Produces('application/json')]", "[Path('/order')]", "TOrderResource = class",
				"// DA-START TOrderResource.GetOrder.attributes", "[GET]", "[Path('/{id}')]", "// DA-END TOrderResource.GetOrder.attributes",
				"function GetOrder([PathParam('id')] const Id: Integer): TOrder;",
				"[GET]", "function FindOrders([QueryParam('customerName')] const CustomerName: string; const Example: string): TArray<TOrder>;",
				"[POST]", "function CreateOrder([BodyParam] const Order: TOrder): Integer;",
				"[PUT]", "[Path('/{id}')]", "procedure UpdateOrder([PathParam('id')] const Id: Integer; [BodyParam('order')] const Order: TOrder);",
				"[DELETE]", "[Path('/{id}')]", "procedure DeleteOrder([PathParam('id')] const Id: Integer);",
				"end;", "implementation", "function TOrderResource.GetOrder(const Id: Integer): TOrder;", "begin", "end;",
				"function TOrderResource.FindOrders(const CustomerName: string; const Example: string): TArray<TOrder>;", "begin", "end;",
				"function TOrderResource.CreateOrder(const Order: TOrder): Integer;", "begin", "end;",
				"procedure TOrderResource.UpdateOrder(const Id: Integer; const Order: TOrder);", "begin", "end;",
				"procedure TOrderResource.DeleteOrder(const Id: Integer);", "begin", "end;",
				"initialization", "TMARSResourceRegistry.Instance.RegisterResource<TOrderResource>;", "end.");
		// Business exceptions of the module must not be named in the resource unit.
		assertFalse(files.get("OrderResource.pas").contains("OrderNotFound"));
		// CustomerResource differs from OrderResource: only JSON is consumed, JSON comes before
		// XML in Produces, and the upload parameter of ImportCustomers has no attribute.
		assertLinesInOrder(files.get("CustomerResource.pas"), "[Consumes('application/json')]", "[Produces('application/json')]",
				"[Produces('application/xml')]", "[Path('/customers')]", "TCustomerResource = class",
				"[GET]", "function ListCustomers: TArray<string>;", "[POST]", "procedure ImportCustomers(const Upload: string);",
				"TMARSResourceRegistry.Instance.RegisterResource<TCustomerResource>;");
		// GenerationGroupMarsAll must give the same file map.
		assertEquals(files, generate(elements, generationOptions(), new GenerationGroupMarsAll()));
	}

	@Test
	void verbComesFromOperationElseFromPurpose() {
		final FunctionModule module = new FunctionModule("item");
		// An Operation of PATCH wins over a Purpose of Read.
		function(module, "patchItem", "Operation", "PATCH").addOption("Purpose", "Read");
		function(module, "create", "Purpose", "Create");
		// Purpose Create maps to POST, or to PUT when Idempotent is true; Update does the same,
		// with false giving POST.
		function(module, "createIdempotent", "Purpose", "Create").addOption("Idempotent", "true");
		function(module, "update", "Purpose", "Update").addOption("Idempotent", "false");
		function(module, "updateIdempotent", "Purpose", "Update").addOption("Idempotent", "true");
		function(module, "read", "Purpose", "Read");
		function(module, "delete", "Purpose", "Delete");
		// Archive is no known purpose and the test expects GET for it.
		function(module, "archive", "Purpose", "Archive");
		// Lower-case get is accepted, and the complex Filter parameter comes out as a string.
		parameter(function(module, "fetch", "Operation", "get"), "filter", new ComplexType("Filter"), ParameterType.IN, null);

		final String text = resourceUnit(module, converterOptions());

		// Each row pairs the capitalised Delphi method name with the verb expected in its
		// attribute block.
		final String[][] expected = {{"PatchItem", "PATCH"}, {"Create", "POST"}, {"CreateIdempotent", "PUT"}, {"Update", "POST"},
				{"UpdateIdempotent", "PUT"}, {"Read", "GET"}, {"Delete", "DELETE"}, {"Archive", "GET"}};
		for (String[] method : expected) {
			assertBlock(text, "// DA-START TItemResource." + method[0] + ".attributes", "[" + method[1] + "]",
					"// DA-END TItemResource." + method[0] + ".attributes", "procedure " + method[0] + ";");
		}
		assertBlock(text, "[GET]", "// DA-END TItemResource.Fetch.attributes", "procedure Fetch(const Filter: string);");
	}

	@Test
	void parameterAttributesNameTheModelParameterOnlyWhereTheDelphiNameDiffers() {
		final FunctionModule module = new FunctionModule("item");
		final Function search = function(module, "search", "Operation", "GET");
		// Parameter kinds map to attributes: Header to HeaderParam, Cookie to CookieParam, Field
		// to FormParam, Query to QueryParam and Path to PathParam.
		parameter(search, "token", STRING, ParameterType.IN, "Header");
		parameter(search, "Session", STRING, ParameterType.IN, "Cookie");
		parameter(search, "name", STRING, ParameterType.IN, "Field");
		parameter(search, "Q", STRING, ParameterType.IN, "Query");
		parameter(search, "customerId", STRING, ParameterType.IN, "Path");
		parameter(search, "Line", STRING, ParameterType.IN, "Path");
		final Function store = function(module, "store", "Operation", "POST");
		parameter(store, "a", STRING, ParameterType.IN, null);
		parameter(store, "b", STRING, ParameterType.IN, null);

		final String text = resourceUnit(module, converterOptions());

		// The model name goes into the attribute only where capitalising changed it, e.g. token
		// becomes Token and so keeps 'token', while Session and Q stay bare; Path parameters build
		// the method path in their order, and parameters with no kind get no attribute.
		assertLinesInOrder(text, "[Path('/{customerId}/{Line}')]", "procedure Search([HeaderParam('token')] const Token: string; "
				+ "[CookieParam] const Session: string; [FormParam('name')] const Name: string; [QueryParam] const Q: string; "
				+ "[PathParam('customerId')] const CustomerId: string; [PathParam] const Line: string);",
				"procedure Store(const A: string; const B: string);");
	}

	@Test
	void explicitFunctionPathIsKeptAndModulePathWithoutValueGivesRoot() {
		final FunctionModule module = new FunctionModule("item");
		// A Path option with no value gives the class path '/'.
		module.addOption("Path");
		final Function getItem = function(module, "getItem", "Purpose", "Read");
		// An explicit function path is kept as written instead of one made from its Path
		// parameter.
		getItem.addOption("Path", "/items/{id}");
		parameter(getItem, "id", STRING, ParameterType.IN, "Path");

		final String text = resourceUnit(module, converterOptions());

		assertBlock(text, "[Path('/')]", "TItemResource = class");
		assertBlock(text, "[GET]", "[Path('/items/{id}')]", "// DA-END TItemResource.GetItem.attributes");
	}

	@Test
	void classNameWithoutPrefixKeepsModuleName() {
		// A null value removes the class prefix option, leaving the module name plus Resource with
		// its lower-case start.
		final List<ModelElementI> elements = convert(new FunctionToMarsConverter(), Example.createSampleModel(),
				converterOptions("delphi.class-prefix", null));

		final String text = generate(elements, generationOptions(), new GenerationGroupMars()).get("OrderResource.pas");

		assertLinesInOrder(text, "orderResource = class", "TMARSResourceRegistry.Instance.RegisterResource<orderResource>;");
	}
}
