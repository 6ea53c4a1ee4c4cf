/*
 * Reads standard input one character at a time and passes each JSON value that JSONReader
 * assembles to JsonToSpreadsheet, until the input runs out.
 */
import java.io.InputStreamReader;
import java.util.Scanner;

public class Client {
    public static void main(String[] args) throws Exception {
        Scanner scanner = new Scanner(new InputStreamReader(System.in)).useDelimiter("");
        JsonToSpreadsheet jsonToSpreadsheet = new JsonToSpreadsheet();
        JSONReader jsonReader = new JSONReader(scanner);
        while (scanner.hasNext()) {
            jsonToSpreadsheet.executeRequest(jsonReader.readInput());
        }
    }
}
