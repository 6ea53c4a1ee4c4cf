/*
 * These tests run Client.main end to end on request text given as standard input, and compare
 * everything it prints. The run helper swaps System.in and System.out, and each test asserts on
 * the captured output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Runs Client with the given text as standard input and checks the lines it prints.
 */
public class ClientTest {

    private String run(String input) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes()));
            System.setOut(new PrintStream(printed));
            Client.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void readsRequestsOnLinesAndRunTogether() throws Exception {
        // Requests may be split by newlines or run together, and each "at" prints one line.
        assertEquals("1\n2\n1\n", run("[\"sheet\", \"a\", [[1, 2]]]\n[\"at\", \"a\", 0, 0]\n"
                + "[\"at\", \"a\", 1, 0][\"at\", \"a\", 0, 0]"));
    }

    @Test
    public void sheetHoldsNumbersFormulasAndReferences() throws Exception {
        // Coordinates are column then row, so (0, 1) is -5; (1, 1) is 2 * 7 = 14.
        assertEquals("-5\n7\n14\n7\n", run("[\"sheet\", \"a\", [[2, [3, \"+\", 4], 0], "
                + "[-5, [[\">\", 0, 0], \"*\", [\">\", 1, 0]], [\">\", 1, 0]]]]"
                + "[\"at\", \"a\", 0, 1][\"at\", \"a\", 1, 0][\"at\", \"a\", 1, 1][\"at\", \"a\", 2, 1]"));
    }

    @Test
    public void sheetReadsEachRowWithItsOwnWidth() throws Exception {
        assertEquals("3\n3\n", run("[\"sheet\", \"r\", [[1], [2, 3]]][\"at\", \"r\", 1, 1]"
                + "[\"sheet\", \"s\", [[1, 2], [3]]][\"at\", \"s\", 0, 1]"));
    }

    @Test
    public void setReplacesAndGrows() throws Exception {
        // Setting (2, 1) grows the 1x1 sheet, and the padded cell (1, 1) prints false; after (0,
        // 0) becomes 8, (2, 1) gives 9.
        assertEquals("1\n5\nfalse\n6\n9\n", run("[\"sheet\", \"a\", [[1]]]"
                + "[\"set\", \"a\", 2, 1, [[\">\", 0, 0], \"+\", 1]][\"at\", \"a\", 0, 0]"
                + "[\"set\", \"a\", 0, 0, 5][\"at\", \"a\", 0, 0][\"at\", \"a\", 1, 1][\"at\", \"a\", 2, 1]"
                + "[\"set\", \"a\", 0, 0, 8][\"at\", \"a\", 2, 1]"));
    }

    @Test
    public void rejectsUnknownCommandAndOperator() {
        assertEquals("Not well-formed spreadsheet request!",
                assertThrows(IllegalArgumentException.class, () -> run("[\"foo\", \"a\"]")).getMessage());
        // The "-" operator is rejected.
        assertEquals("Invalid JF structure", assertThrows(IllegalArgumentException.class,
                () -> run("[\"sheet\", \"a\", [[[1, \"-\", 2]]]]")).getMessage());
    }
}
