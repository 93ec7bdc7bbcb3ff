/*
 * Checks the data unit ShopData.pas written from the sample model's types: fields wrapped in
 * marker comments with JSON name attributes, read-only properties, and the same text whichever
 * data group or converter made it. Two more tests turn the JSON option off and give a module that
 * is not a persistence module, which yields no elements.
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
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;

import eu.de.highq.gen.ws.converter.BasicToDataConverter;
import eu.de.highq.gen.ws.converter.FunctionToMarsConverter;
import eu.de.highq.gen.ws.example.Example;
import eu.de.highq.gen.ws.generation.GenerationGroupData;
import eu.de.highq.gen.ws.generation.GenerationGroupDataAll;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DataUnitTest {

	@Test
	void persistenceModuleTypesBecomeDataClassesWithJsonNames() {
		// One element list feeds both data groups below, so any difference in their output can
		// only come from the groups.
		final List<ModelElementI> elements = convert(new BasicToDataConverter(), Example.createSampleModel(), converterOptions());
		final Map<String, String> files = generate(elements, generationOptions(), new GenerationGroupData());

		final String text = files.get("ShopData.pas");
		assertLinesInOrder(text, "unit ShopData;", "TOrder = class", "private");
		// The JSON name keeps the model's camel case while the Delphi field takes an F and a
		// capital, e.g. customerName becomes FCustomerName.
		assertBlock(text, "// DA-START TOrder.FId.attributes", "[JSONName('id')]", "// DA-END TOrder.FId.attributes", "FId: Integer;",
				"// DA-START TOrder.FCustomerName.attributes", "[JSONName('customerName')]", "// DA-END TOrder.FCustomerName.attributes",
				"FCustomerName: string;", "// DA-START TOrder.FItems.attributes", "[JSONName('items')]",
				"// DA-END TOrder.FItems.attributes", "FItems: TArray<string>;", "public");
		// Properties have a read clause only, so they stay read-only.
		assertLinesInOrder(text, "property Id: Integer read FId;", "property CustomerName: string read FCustomerName;",
				"property Items: TArray<string> read FItems;", "end.");
		// GenerationGroupDataAll must write the very same file map as GenerationGroupData.
		assertEquals(files, generate(elements, generationOptions(), new GenerationGroupDataAll()));
		// Converting with FunctionToMarsConverter must give the same data unit as
		// BasicToDataConverter.
		assertEquals(text, generate(convert(new FunctionToMarsConverter(), Example.createSampleModel(), converterOptions()),
				generationOptions(), new GenerationGroupData()).get("ShopData.pas"));
	}

	@Test
	void jsonOptionOffLeavesOutJsonNames() {
		final String text = generate(convert(new BasicToDataConverter(), Example.createSampleModel(),
				converterOptions("mars.generate-json-attributes", "false")), generationOptions(), new GenerationGroupData()).get("ShopData.pas");

		assertTrue(text.contains("FId: Integer;"));
		assertFalse(text.contains("JSONName"));
	}

	@Test
	void moduleNotFromPersistenceModuleGivesNoDataUnit() {
		// A plain Module, not a persistence module, holds a type with one field, and the converter
		// must return no elements for it.
		final Module plain = new Module("plain");
		final ComplexType type = new ComplexType("Thing");
		new Field("id", new PrimitiveType("Integer"), type);
		plain.addElement(type);

		assertTrue(convert(new BasicToDataConverter(), List.of(plain), converterOptions()).isEmpty());
	}
}
