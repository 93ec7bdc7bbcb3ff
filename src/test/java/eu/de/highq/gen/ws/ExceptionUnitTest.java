/*
 * Checks the exceptions units made from business exceptions: classes derived from
 * EMARSHttpException with a reintroduced virtual constructor, an optional default message and
 * status code, an empty unit for a module without exceptions, equal text from server and client
 * converters, and quote doubling in messages.
 */
package eu.de.highq.gen.ws;

import static eu.de.highq.gen.ws.GeneratorTestSupport.assertBlock;
import static eu.de.highq.gen.ws.GeneratorTestSupport.assertLinesInOrder;
import static eu.de.highq.gen.ws.GeneratorTestSupport.convert;
import static eu.de.highq.gen.ws.GeneratorTestSupport.converterOptions;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generate;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generationOptions;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.gs.gapp.metamodel.function.BusinessException;
import com.gs.gapp.metamodel.function.FunctionModule;

import eu.de.highq.gen.ws.converter.FunctionToMarsConverter;
import eu.de.highq.gen.ws.converter.client.FunctionToRestClientConverter;
import eu.de.highq.gen.ws.example.Example;
import eu.de.highq.gen.ws.generation.GenerationGroupMars;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ExceptionUnitTest {

	@Test
	void exceptionTypesBecomeMarsExceptionClasses() {
		// Both converters feed the same MARS generation group so their exception units can be
		// compared.
		final Map<String, String> server = generate(convert(new FunctionToMarsConverter(), Example.createSampleModel(), converterOptions()),
				generationOptions(), new GenerationGroupMars());
		final Map<String, String> client = generate(convert(new FunctionToRestClientConverter(), Example.createSampleModel(), converterOptions()),
				generationOptions(), new GenerationGroupMars());

		final String orderExceptions = server.get("OrderExceptions.pas");
		// Only an exception with a default message gets a default value for AMessage;
		// TStoreFailure has none, so its caller must pass one.
		assertLinesInOrder(orderExceptions, "unit OrderExceptions;",
				"TOrderNotFound = class(EMARSHttpException)", "constructor Create(const AMessage: string = 'Order not found'); reintroduce; virtual;",
				"TStoreFailure = class(EMARSHttpException)", "constructor Create(const AMessage: string); reintroduce; virtual;",
				"implementation");
		// A set status code, here 404, goes to the inherited constructor, and without one the
		// one-argument form is called.
		assertBlock(orderExceptions, "constructor TOrderNotFound.Create(const AMessage: string);", "begin", "inherited Create(AMessage, 404);", "end;");
		assertBlock(orderExceptions, "constructor TStoreFailure.Create(const AMessage: string);", "begin", "inherited Create(AMessage);", "end;");
		// CustomerExceptions.pas is still written but holds no class.
		assertFalse(server.get("CustomerExceptions.pas").contains("class"));
		assertEquals(orderExceptions, client.get("OrderExceptions.pas"));
	}

	@Test
	void quoteInDefaultMessageIsDoubled() {
		final FunctionModule module = new FunctionModule("item");
		final BusinessException locked = new BusinessException("Locked");
		locked.setDefaultExceptionMessage("Item's locked");
		module.addElement(locked);

		final String text = generate(convert(new FunctionToMarsConverter(), List.of(module), converterOptions()), generationOptions(),
				new GenerationGroupMars()).get("ItemExceptions.pas");

		// The single quote is doubled inside the Pascal string literal, so Item's locked becomes
		// 'Item''s locked'.
		assertLinesInOrder(text, "constructor Create(const AMessage: string = 'Item''s locked'); reintroduce; virtual;");
	}
}
