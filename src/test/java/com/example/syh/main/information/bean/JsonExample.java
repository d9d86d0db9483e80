/*
 * Parses three JSON strings held as static fields of Json with Jackson and reads the array under
 * the top-level "list" key. It prints a heading with the item count, then one line per item
 * joining the requested keys' text values.
 */
package com.example.syh.main.information.bean;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Plays the caller: parses the three lists of {@link Json} and prints a line per item. */
public class JsonExample {

	public static void main(String[] args) throws Exception {
		print("Articles", Json.jsons, "title", "time");
		print("Bank hotlines", Json.BankTelJson, "name", "tel");
		print("Loan products", Json.testJson, "name", "money_str", "rate");
	}

	private static void print(String heading, String json, String... keys) throws Exception {
		JsonNode list = new ObjectMapper().readTree(json).get("list");
		System.out.println(heading + ": " + list.size());
		for (JsonNode item : list) {
			StringBuilder line = new StringBuilder(" ");
			for (String key : keys) {
				// A key absent from an item makes get return null, and asText then throws, so
				// every key passed in main must exist in every item.
				line.append(' ').append(item.get(key).asText());
			}
			System.out.println(line);
		}
	}
}
