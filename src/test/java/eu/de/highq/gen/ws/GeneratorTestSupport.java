package eu.de.highq.gen.ws;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.gs.gapp.generation.objectpascal.GenerationGroupDelphi;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;

import eu.de.highq.gen.ws.example.Example;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Runs converters and generation groups as the example joins them, and checks generated text.
 */
public final class GeneratorTestSupport {

	private GeneratorTestSupport() {
	}

	/**
	 * @return the sample converter options with the given key/value pairs put over them
	 */
	public static Map<String, Serializable> converterOptions(String... keysAndValues) {
		return with(Example.sampleConverterOptions(), keysAndValues);
	}

	/**
	 * @return the sample generation options with the given key/value pairs put over them; a null
	 *         value removes the option
	 */
	public static Map<String, Serializable> generationOptions(String... keysAndValues) {
		return with(Example.sampleGenerationOptions(), keysAndValues);
	}

	/**
	 * Works on a copy, so the sample maps are left unchanged. The varargs are read as key/value
	 * pairs, and a null value removes the key. An odd count fails with
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Serializable> with(Map<String, Serializable> options, String... keysAndValues) {
		final Map<String, Serializable> result = new HashMap<>(options);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			if (keysAndValues[i + 1] == null) {
				result.remove(keysAndValues[i]);
			} else {
				result.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		}
		return result;
	}

	public static List<ModelElementI> convert(AbstractConverter converter, List<Object> model, Map<String, Serializable> options) {
		return converter.convert(model, new org.jenerateit.modelconverter.ModelConverterOptions(options));
	}

	/**
	 * @return file name to text of all units that the groups write from the elements
	 */
	public static Map<String, String> generate(List<?> elements, Map<String, Serializable> options, GenerationGroupDelphi... groups) {
		// LinkedHashMap keeps the groups' order. A file name written by a later group replaces the
		// text from an earlier one.
		final Map<String, String> files = new LinkedHashMap<>();
		for (GenerationGroupDelphi group : groups) {
			files.putAll(group.generate(elements, options));
		}
		return files;
	}

	/**
	 * Fails unless each expected line stands, trimmed, as a line of the text after the one before.
	 */
	public static void assertLinesInOrder(String text, String... expectedLines) {
		final List<String> lines = text.lines().map(String::trim).toList();
		int index = 0;
		for (String expected : expectedLines) {
			// Lines that do not match are skipped. Each match is used up, so one line can satisfy
			// only one expected entry.
			while (index < lines.size() && !lines.get(index).equals(expected)) {
				index++;
			}
			// The post-increment moves past the matched line, so the next expected line must come
			// strictly after it. Running past the end means no match was found.
			if (index++ >= lines.size()) {
				fail("line '" + expected + "' not found in order among " + Arrays.asList(expectedLines) + " in:\n" + text);
			}
		}
	}

	/**
	 * Fails unless the expected lines stand, trimmed, as consecutive lines of the text.
	 */
	public static void assertBlock(String text, String... expectedLines) {
		// The joined text is wrapped in newlines, so the expected block must start and end on
		// whole lines. For example, "begin", "end;" is searched as "\nbegin\nend;\n".
		final String trimmed = text.lines().map(String::trim).collect(Collectors.joining("\n", "\n", "\n"));
		assertTrue(trimmed.contains("\n" + String.join("\n", expectedLines) + "\n"),
				"lines " + Arrays.asList(expectedLines) + " not found together in:\n" + text);
	}
}
