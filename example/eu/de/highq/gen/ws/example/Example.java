/*
 * Builds one in-memory model and feeds the same list to three converters in turn: the Mars server
 * converter, the data converter and the REST client converter. Each converter's result goes to one
 * or more Delphi generation groups. Each group returns a map from file name to file text, which is
 * written into that converter's subfolder and echoed to standard output. Converter and generation
 * options come from fixed maps rebuilt on each call. The nested group maps RestClientUnit elements
 * to the plain unit writer, so the client run can emit client units beside the Mars and data
 * units.
 */
package eu.de.highq.gen.ws.example;

import com.gs.gapp.generation.basic.WriterMapper;
import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;
import com.gs.gapp.generation.objectpascal.WriterLocatorDelphi;
import com.gs.gapp.generation.objectpascal.target.UnitTarget;
import com.gs.gapp.generation.objectpascal.writer.UnitWriter;
import com.gs.gapp.metamodel.basic.Message;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.BusinessException;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.function.ServiceClient;
import com.gs.gapp.metamodel.function.ServiceImplementation;
import com.gs.gapp.metamodel.function.ServiceInterface;
import com.gs.gapp.metamodel.function.TechnicalException;
import com.gs.gapp.metamodel.persistence.PersistenceModule;
import com.gs.gapp.metamodel.product.ServiceApplication;

import eu.de.highq.gen.ws.converter.BasicToDataConverter;
import eu.de.highq.gen.ws.converter.FunctionToMarsConverter;
import eu.de.highq.gen.ws.converter.client.FunctionToRestClientConverter;
import eu.de.highq.gen.ws.generation.GenerationGroupData;
import eu.de.highq.gen.ws.generation.GenerationGroupMars;
import eu.de.highq.gen.ws.metamodel.client.RestClientUnit;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * Does the host's part: builds a sample service model, runs the converters and generation groups
 * on it, and writes the Delphi units into the folder given as first argument (default
 * "generated"): server/ (Mars), data/ (data only) and client/ (REST client).
 */
public class Example {

	public static void main(String[] args) throws IOException {
		// With no argument the output root is "generated", relative to the working directory; with
		// args[0] set to "out", the server units land in out/server.
		final Path out = Path.of(args.length > 0 ? args[0] : "generated");
		// The model is built once, and all three conversions receive this same list.
		final List<Object> model = createSampleModel();

		// Two groups write into one folder, and Files.writeString truncates existing files, so
		// when both groups return the same file name the later group's text is the one kept.
		generate(new FunctionToMarsConverter(), model, out.resolve("server"), new GenerationGroupMars(), new GenerationGroupData());
		generate(new BasicToDataConverter(), model, out.resolve("data"), new GenerationGroupData());
		// Only the client run uses RestClientGenerationGroup, the one group here that maps
		// RestClientUnit elements to a writer.
		generate(new FunctionToRestClientConverter(), model, out.resolve("client"),
				new GenerationGroupMars(), new GenerationGroupData(), new RestClientGenerationGroup());
	}

	/**
	 * Converts the model, prints the converter's messages, then writes and prints each unit that the
	 * groups generate from the result.
	 */
	private static void generate(AbstractConverter converter, List<Object> model, Path folder,
			GenerationGroupDelphi... groups) throws IOException {
		// The options map is new on each call, so no conversion sees entries put in by another.
		final List<?> elements = converter.convert(model, new ModelConverterOptions(sampleConverterOptions()));
		System.out.println("== " + converter.getClass().getSimpleName() + " -> " + folder);
		// Messages are only printed; generation goes on whatever they say.
		for (Message message : converter.getMessages()) {
			System.out.println("message: " + message.getText());
		}
		// Creates the folder and any missing parents, and does nothing if it already exists.
		Files.createDirectories(folder);
		for (GenerationGroupDelphi group : groups) {
			// Each map key is taken as a file name relative to the folder.
			for (Map.Entry<String, String> file : group.generate(elements, sampleGenerationOptions()).entrySet()) {
				Files.writeString(folder.resolve(file.getKey()), file.getValue());
				System.out.println("---- " + folder.resolve(file.getKey()));
				System.out.println(file.getValue());
			}
		}
	}

	/**
	 * The generation group of the REST-client units: the plain unit target and writer.
	 */
	public static class RestClientGenerationGroup extends GenerationGroupDelphi {

		/**
		 * UnitTarget is the only target class this group adds.
		 */
		public RestClientGenerationGroup() {
			addTargetClasses(Set.of(UnitTarget.class));
		}

		@Override
		public WriterLocatorI getWriterLocator() {
			// An anonymous subclass registers its mapping in an instance initializer, so every
			// call returns a new locator over the group's current targets.
			return new WriterLocatorDelphi(getAllTargets()) {
				{
					// Elements of type RestClientUnit are turned into UnitTarget files written by
					// UnitWriter.
					addWriterMapperForGenerationDecision(new WriterMapper(RestClientUnit.class, UnitTarget.class, UnitWriter.class));
				}
			};
		}
	}

	public static Map<String, Serializable> sampleConverterOptions() {
		final Map<String, Serializable> options = new HashMap<>();
		// Values are strings even where they read as flags, such as "true" for generating the
		// application.
		options.put("delphi.class-prefix", "T");
		options.put("mars.generate-application", "true");
		return options;
	}

	public static Map<String, Serializable> sampleGenerationOptions() {
		final Map<String, Serializable> options = new HashMap<>();
		options.put("delphi.mars.application-path", "api");
		options.put("delphi.mars.application-version", "v1");
		return options;
	}

	/**
	 * @return the top-level elements of the sample model: data module, function modules "order" and
	 *         "customer", service application and service client
	 */
	public static List<Object> createSampleModel() {
		// These two primitives are shared by every field and parameter below.
		final PrimitiveType integerType = new PrimitiveType("Integer");
		final PrimitiveType stringType = new PrimitiveType("String");

		final Module dataModule = new Module("shop");
		// The originating PersistenceModule marks the module as persistence-derived, the kind
		// whose complex types a DataUnit holds.
		dataModule.setOriginatingElement(new PersistenceModule("shop"));
		final ComplexType order = new ComplexType("Order");
		dataModule.addElement(order);
		// Each Field gets its owning type in the constructor, and the fields are not kept in
		// variables.
		new Field("id", integerType, order);
		new Field("customerName", stringType, order);
		// items is a collection of strings, set after construction on the returned field.
		new Field("items", stringType, order).setCollection(true);

		final FunctionModule orderModule = new FunctionModule("order");
		// Functions pick their verb in two ways here: a Purpose such as Read, or an Operation
		// naming the HTTP verb directly, as findOrders does with GET.
		final Function getOrder = function(orderModule, "getOrder", "Purpose", "Read");
		parameter(getOrder, "id", integerType, ParameterType.IN, "Path");
		parameter(getOrder, "order", order, ParameterType.OUT, null);
		final Function findOrders = function(orderModule, "findOrders", "Operation", "GET");
		parameter(findOrders, "customerName", stringType, ParameterType.IN, "Query");
		// No ParamType is given, so this parameter carries no ParamType option.
		parameter(findOrders, "example", order, ParameterType.IN, null);
		parameter(findOrders, "orders", order, ParameterType.OUT, null).setCollection(true);
		final Function createOrder = function(orderModule, "createOrder", "Purpose", "Create");
		parameter(createOrder, "order", order, ParameterType.IN, null);
		parameter(createOrder, "id", integerType, ParameterType.OUT, null);
		final Function updateOrder = function(orderModule, "updateOrder", "Purpose", "Update");
		// Idempotent is the only extra option in the model set on a function.
		updateOrder.addOption("Idempotent", "true");
		parameter(updateOrder, "id", integerType, ParameterType.IN, "Path");
		parameter(updateOrder, "order", order, ParameterType.IN, "Body");
		final Function deleteOrder = function(orderModule, "deleteOrder", "Purpose", "Delete");
		parameter(deleteOrder, "id", integerType, ParameterType.IN, "Path");
		// The business exception carries a default message and a StatusCode option of 404; the
		// technical exception beside it has neither.
		final ExceptionType orderNotFound = new BusinessException("OrderNotFound");
		orderNotFound.setDefaultExceptionMessage("Order not found");
		orderNotFound.addOption("StatusCode", "404");
		orderModule.addElement(orderNotFound);
		orderModule.addElement(new TechnicalException("StoreFailure"));

		final FunctionModule customerModule = new FunctionModule("customer");
		customerModule.addOption("Path", "customers");
		customerModule.addOption("Consumes", "application/json");
		// addOption takes several values here, so Produces gets both JSON and XML.
		customerModule.addOption("Produces", "JSON", "XML");
		final Function listCustomers = function(customerModule, "listCustomers", "Purpose", "Read");
		// listCustomers has only an OUT parameter and no input.
		parameter(listCustomers, "names", stringType, ParameterType.OUT, null).setCollection(true);
		final Function importCustomers = function(customerModule, "importCustomers", "Operation", "POST");
		// Part is one of the ParamTypes that ValidatorUnsupportedWebserviceFeatures reports as
		// unsupported for parameters that are not OUT.
		parameter(importCustomers, "upload", stringType, ParameterType.IN, "Part");

		final ServiceInterface shopApi = new ServiceInterface("shopApi");
		// Both function modules join the interface through the list it returns, and they also
		// appear on their own in the returned model.
		shopApi.getAllFunctionModules().add(orderModule);
		shopApi.getAllFunctionModules().add(customerModule);
		final ServiceApplication application = new ServiceApplication("shop");
		// The application and the client both refer to the same shopApi.
		application.getServices().add(new ServiceImplementation("shopService", shopApi));
		final ServiceClient client = new ServiceClient("ShopClient", shopApi);

		// List.of gives an unmodifiable list of five elements.
		return List.of(dataModule, orderModule, customerModule, application, client);
	}

	/**
	 * Every function made here gets exactly one option from its arguments; more are added on the
	 * result, as for updateOrder.
	 */
	public static Function function(FunctionModule module, String name, String optionName, String optionValue) {
		final Function function = new Function(name, module);
		function.addOption(optionName, optionValue);
		return function;
	}

	public static FunctionParameter parameter(Function function, String name, Type type, ParameterType parameterType, String paramType) {
		final FunctionParameter parameter = new FunctionParameter(name, type, parameterType, function);
		// A null paramType adds no ParamType option at all, rather than one with an empty value.
		if (paramType != null) {
			parameter.addOption("ParamType", paramType);
		}
		return parameter;
	}
}
