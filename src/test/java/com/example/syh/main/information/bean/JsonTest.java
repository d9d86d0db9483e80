/*
 * Checks with JUnit that each of the three JSON strings in Json parses and that its "list" array
 * holds the expected number of items. It also checks that every item has exactly the expected keys
 * and node types, then spot-checks one text length per list.
 */
package com.example.syh.main.information.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class JsonTest {

	/** Parses the document strictly and checks the count, and every object's keys and their types. */
	private static JsonNode list(String json, int count, Map<String, JsonNodeType> types) throws Exception {
		JsonNode list = new ObjectMapper().readTree(json).get("list");
		assertEquals(count, list.size());
		for (JsonNode item : list) {
			Set<String> keys = new HashSet<>();
			item.fieldNames().forEachRemaining(keys::add);
			// Comparing whole key sets catches extra keys as well as missing ones, and the item's
			// text becomes the failure message.
			assertEquals(types.keySet(), keys, item.toString());
			// The key is the message, so a type mismatch names the field.
			types.forEach((key, type) -> assertEquals(type, item.get(key).getNodeType(), key));
		}
		return list;
	}

	/**
	 * The map stays mutable so a caller can override entries with non-string types, as articleList
	 * does for image.
	 */
	private static Map<String, JsonNodeType> strings(String... keys) {
		Map<String, JsonNodeType> types = new HashMap<>();
		for (String key : keys) {
			types.put(key, JsonNodeType.STRING);
		}
		return types;
	}

	// Each Chinese value is checked by its length in characters: read other than as UTF-8 it grows.

	@Test
	void articleList() throws Exception {
		Map<String, JsonNodeType> types = strings("title", "subtitle", "time");
		// Unlike the other article fields, image must be a JSON number.
		types.put("image", JsonNodeType.NUMBER);
		JsonNode list = list(Json.jsons, 8, types);
		assertEquals(13, list.get(0).get("title").asText().length());
	}

	@Test
	void bankHotlines() throws Exception {
		JsonNode list = list(Json.BankTelJson, 31, strings("name", "tel"));
		assertEquals(6, list.get(0).get("name").asText().length());
	}

	@Test
	void loanProducts() throws Exception {
		// All twelve loan fields, even id and is_hot, must be JSON strings.
		JsonNode list = list(Json.testJson, 35, strings("id", "name", "logo", "tag", "repay_type", "money_str",
				"deadline", "rate", "rate_type", "lending_time", "app_amount", "is_hot"));
		assertEquals(4, list.get(0).get("name").asText().length());
	}
}
