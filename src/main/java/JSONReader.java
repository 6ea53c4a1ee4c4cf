import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.io.IOException;
import java.util.Scanner;

/**
 * Splits a character stream into successive JSON values, one per call.
 */
public class JSONReader {

    private Scanner scanner;
    /**
     * ObjectMapper is the main class when working with Jackson API.
     * It provides functionality for converting between Java objects and JSON.
     */
    private ObjectMapper mapper = new ObjectMapper();

    JSONReader(Scanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Appends characters until the buffer parses as JSON, then returns it, so values need no
     * separator.
     */
    protected JsonNode readInput() throws IOException {
        String jsonString = "";
        String prevChar = null;
        while (scanner.hasNext()) {
            // gets the next character (token)
            String character = scanner.next();
            // if character is a number and there was no previous character, or it was a number, a new line, or a space
            if (isNumber(character) && (prevChar == null || isNumber(prevChar) || prevChar.equals("\n") || prevChar.equals(" "))) {
                jsonString = jsonString.concat(character);
                prevChar = character;
            }
            // if previous character was a number but newest is not
            else if (isNumber(prevChar) && !isNumber(character)) {
                // A bare number ends at the first non-number character; that character is consumed
                // and dropped.
                if (isJsonValue(jsonString)) {
                    return mapper.readTree(jsonString);
                } else {
                    jsonString = jsonString.concat(character);
                    if (isJsonValue(jsonString)) {
                        return mapper.readTree(jsonString);
                    }
                    prevChar = character;
                }
            }
            // general case since we added the corner cases above
            else {
                jsonString = jsonString.concat(character);
                if (isJsonValue(jsonString)) {
                    return mapper.readTree(jsonString);
                }
                prevChar = character;
            }
        }
        // At end of input, leftover text is returned only if it parses; otherwise a null node,
        // which executeRequest ignores.
        if (isJsonValue(jsonString)) {
            return mapper.readTree(jsonString);
        }
        return JsonNodeFactory.instance.nullNode();
    }

    /**
     * "." and "-" count as number characters so "-3.5" is not cut short; null gives false.
     */
    public boolean isNumber(String character) {
        if (character != null && (character.equals(".") || character.equals("-"))) {
            return true;
        }
        try {
            Integer.parseInt(character);
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * True for any parseable JSON value.
     */
    protected boolean isJsonValue(String jsonString) {
        try {
            JsonNode jsonNode = mapper.readTree(jsonString);
            return jsonNode != null;
        } catch (IOException e) {
            return false;
        }
    }
}
