/*
 * Checks how unsupported web-service features are reported: both converters record a message for
 * the sample model and still convert, ValidatorUnsupportedWebserviceFeatures picks out exactly the
 * unsupported parameter kinds, and an Operation naming no verb makes the MARS converter throw.
 */
package eu.de.highq.gen.ws;

import static eu.de.highq.gen.ws.GeneratorTestSupport.convert;
import static eu.de.highq.gen.ws.GeneratorTestSupport.converterOptions;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generate;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generationOptions;
import static eu.de.highq.gen.ws.example.Example.function;
import static eu.de.highq.gen.ws.example.Example.parameter;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.metamodel.basic.Message;
import com.gs.gapp.metamodel.basic.ParameterType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;

import eu.de.highq.gen.ws.converter.FunctionToMarsConverter;
import eu.de.highq.gen.ws.converter.client.FunctionToRestClientConverter;
import eu.de.highq.gen.ws.example.Example;
import eu.de.highq.gen.ws.generation.GenerationGroupMars;
import eu.de.highq.gen.ws.metamodel.ValidatorUnsupportedWebserviceFeatures;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ValidationTest {

	@Test
	void unsupportedParameterTypeIsReportedAndConversionGoesOn() {
		// The converter is kept in a variable so its messages can be read after conversion.
		final FunctionToMarsConverter mars = new FunctionToMarsConverter();
		final Map<String, String> files = generate(convert(mars, Example.createSampleModel(), converterOptions()), generationOptions(),
				new GenerationGroupMars());
		final FunctionToRestClientConverter client = new FunctionToRestClientConverter();
		convert(client, Example.createSampleModel(), converterOptions());

		// Each converter must record exactly one message, naming the function importCustomers, the
		// parameter upload and its kind Part.
		for (List<Message> messages : List.of(mars.getMessages(), client.getMessages())) {
			assertEquals(1, messages.size());
			assertTrue(messages.get(0).getText().contains("importCustomers"));
			assertTrue(messages.get(0).getText().contains("upload"));
			assertTrue(messages.get(0).getText().contains("Part"));
		}
		// The reported problem does not stop the resource units from being written.
		assertTrue(files.keySet().containsAll(Set.of("OrderResource.pas", "CustomerResource.pas")));
	}

	@Test
	void onlyMatrixPartQueryNameAndUrlParametersAreReported() {
		final PrimitiveType string = new PrimitiveType("String");
		final FunctionModule module = new FunctionModule("item");
		final Function function = function(module, "send", "Operation", "POST");
		// One parameter per kind, named p plus the kind, so the null entry gives a parameter pnull
		// with no kind.
		for (String paramType : new String[] {"Matrix", "Part", "QueryName", "Url", "Path", "Query", "Header", "Cookie", "Field", "Body", null}) {
			parameter(function, "p" + paramType, string, ParameterType.IN, paramType);
		}
		// A function of another module is passed to the validator on its own, not through its
		// module.
		final Function direct = new Function("direct", new FunctionModule("other"));
		parameter(direct, "u", string, ParameterType.IN, "Url");

		// Message texts are joined by newlines and counted as lines below.
		final String texts = new ValidatorUnsupportedWebserviceFeatures().validate(Set.of(module, direct)).stream()
				.map(Message::getText).collect(Collectors.joining("\n"));

		// Five reports: Matrix, Part, QueryName and Url in the module plus the direct Url
		// parameter; Path, Query, Header, Cookie, Field, Body and no kind pass.
		assertEquals(5, texts.lines().count(), texts);
		// The direct parameter is searched with quotes, since a bare u would match almost any
		// text.
		for (String reported : new String[] {"pMatrix", "pPart", "pQueryName", "pUrl", "'u'"}) {
			assertTrue(texts.contains(reported), reported);
		}
	}

	@Test
	void operationNamingNoVerbStopsMarsConversion() {
		final FunctionModule module = new FunctionModule("item");
		// FETCH names no HTTP verb.
		function(module, "fetch", "Operation", "FETCH");

		// The MARS converter must throw IllegalArgumentException rather than go on.
		assertThrows(IllegalArgumentException.class, () -> convert(new FunctionToMarsConverter(), List.of(module), converterOptions()));
	}
}
