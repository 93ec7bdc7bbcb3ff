/*
 * Checks the application unit ShopApplication.pas that the MARS converter and generation group
 * write from the sample model. One test matches the class declaration, the constructor that builds
 * engine and server and frees the engine on failure, the destructor and GetBasePath. Another
 * traces how the base path follows two generation options, and the last shows the unit is written
 * only for a true converter option.
 */
package eu.de.highq.gen.ws;

import static eu.de.highq.gen.ws.GeneratorTestSupport.assertBlock;
import static eu.de.highq.gen.ws.GeneratorTestSupport.assertLinesInOrder;
import static eu.de.highq.gen.ws.GeneratorTestSupport.convert;
import static eu.de.highq.gen.ws.GeneratorTestSupport.converterOptions;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generate;
import static eu.de.highq.gen.ws.GeneratorTestSupport.generationOptions;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.de.highq.gen.ws.converter.FunctionToMarsConverter;
import eu.de.highq.gen.ws.example.Example;
import eu.de.highq.gen.ws.generation.GenerationGroupMars;

import java.io.Serializable;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ApplicationUnitTest {

	/**
	 * Runs FunctionToMarsConverter over the sample model with the given converter options, then
	 * hands the elements and generation options to GenerationGroupMars and returns file name to
	 * text.
	 */
	private static Map<String, String> server(Map<String, Serializable> converterOptions, Map<String, Serializable> generationOptions) {
		return generate(convert(new FunctionToMarsConverter(), Example.createSampleModel(), converterOptions), generationOptions,
				new GenerationGroupMars());
	}

	@Test
	void serviceApplicationBecomesMarsApplicationUnit() {
		// The default options must already turn on the application unit, since get returns null
		// for a file that was not written.
		final String text = server(converterOptions(), generationOptions()).get("ShopApplication.pas");

		assertLinesInOrder(text, "unit ShopApplication;", "MARS.Utils.Parameters.IniFile;", "TMarsShop = class", "FEngine: TMARSEngine;",
				"FServer: TMARShttpServerIndy;", "function GetBasePath: string;", "property Engine: TMARSEngine read FEngine;",
				"property Server: TMARShttpServerIndy read FServer;", "constructor Create;", "destructor Destroy; override;",
				"implementation");
		// Matched with the platform line separator and without trimming, so the indentation, the
		// empty line and the space after each comma in the resource list must stand exactly as
		// written.
		assertTrue(text.contains(String.join(System.lineSeparator(),
				"constructor TMarsShop.Create;",
				"begin",
				"  FEngine := TMARSEngine.Create;",
				"  try",
				"    // Engine configuration",
				"    FEngine.Parameters.LoadFromIniFile;",
				"    FServer := TMARShttpServerIndy.Create(FEngine);",
				"",
				"    // Application configuration",
				"    FEngine.AddApplication('shop', Self.GetBasePath, [",
				"    'OrderResource.*', ",
				"    'CustomerResource.*']);")), text);
		// The except branch must free and nil FEngine before re-raising, and the default options
		// must give the base path '/api/v1'.
		assertTrue(text.contains(String.join(System.lineSeparator(),
				"    FServer.Active := True;",
				"  except",
				"    FEngine.Free;",
				"    FEngine := nil;",
				"    raise;",
				"  end;",
				"end;",
				"",
				"destructor TMarsShop.Destroy;",
				"begin",
				"  FEngine.Free;",
				"end;",
				"",
				"function TMarsShop.GetBasePath: string;",
				"begin",
				"  Result := '/api/v1';",
				"end;")), text);
	}

	@Test
	void basePathCombinesPathAndVersionElseUsesApplicationName() {
		// Each row is path option, version option, expected result, and a null removes that
		// option: 'api' alone gives '/api', 'v1' alone gives '/v1', neither falls back to the
		// application name as '/shop', and '/api' gets no second slash.
		final String[][] cases = {{"api", null, "/api"}, {null, "v1", "/v1"}, {null, null, "/shop"}, {"/api", null, "/api"}};
		for (String[] basePath : cases) {
			final String text = server(converterOptions(), generationOptions("delphi.mars.application-path", basePath[0],
					"delphi.mars.application-version", basePath[1])).get("ShopApplication.pas");

			assertBlock(text, "function TMarsShop.GetBasePath: string;", "begin", "Result := '" + basePath[2] + "';", "end;");
		}
	}

	@Test
	void applicationUnitOnlyWhenOptionIsTrue() {
		// A missing option and 'false' both give no unit, while ' TRUE ' with spaces and capitals
		// still counts as true.
		assertNull(server(converterOptions("mars.generate-application", null), generationOptions()).get("ShopApplication.pas"));
		assertNull(server(converterOptions("mars.generate-application", "false"), generationOptions()).get("ShopApplication.pas"));
		assertTrue(server(converterOptions("mars.generate-application", " TRUE "), generationOptions()).containsKey("ShopApplication.pas"));
	}
}
