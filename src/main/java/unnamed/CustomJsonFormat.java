/*
 * Serializes protobuf messages to JSON text and merges JSON text back into message builders.
 * Output passes through JsonPrinter and input through JsonParser, so selected tokens can be
 * swapped. Printing wraps the inherited field output in braces. Parsing reads an opening brace and
 * then merges fields until the closing brace; reader input is first collected into one string.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.IOException;

public class CustomJsonFormat extends JsonFormat {

    /**
     * Output goes through a JsonPrinter, so the braces written here also pass through its
     * replacement check.
     */
    public void print(Message message, Appendable appendable) throws IOException {
        CustomJsonFormat.JsonPrinter jsonPrinter = new CustomJsonFormat.JsonPrinter(appendable);
        jsonPrinter.print("{");
        print(message, jsonPrinter);
        jsonPrinter.print("}");
    }

    public String printToString(Message message) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // StringBuilder is an Appendable, so this call resolves to print(Message, Appendable)
            // above and the result includes the surrounding braces.
            print(message, stringBuilder);
            return stringBuilder.toString();
        } catch (IOException iOException) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", iOException);
        }
    }

    public void printUnknownFields(UnknownFieldSet unknownFieldSet, Appendable appendable) throws IOException {
        CustomJsonFormat.JsonPrinter jsonPrinter = new CustomJsonFormat.JsonPrinter(appendable);
        jsonPrinter.print("{");
        printUnknownFields(unknownFieldSet, jsonPrinter);
        jsonPrinter.print("}");
    }

    public String printUnknownFieldsToString(UnknownFieldSet unknownFieldSet) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            printUnknownFields(unknownFieldSet, stringBuilder);
            return stringBuilder.toString();
        } catch (IOException iOException) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", iOException);
        }
    }

    public void mergeString(CharSequence charSequence, Message.Builder builder) throws JsonFormat.ParseException {
        // The empty registry supplies no extension types while merging.
        mergeStringWithRegistry(charSequence, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    public void mergeStringWithRegistry(CharSequence charSequence, ExtensionRegistry extensionRegistry, Message.Builder builder) throws JsonFormat.ParseException {
        JsonFormat.Tokenizer tokenizer = new CustomJsonFormat.JsonParser(charSequence);
        // The input must open with a brace. Each loop pass merges one field into the builder, and
        // the loop ends once the closing brace is consumed, so input of {} leaves the builder
        // untouched.
        tokenizer.consume("{");
        while(!tokenizer.tryConsume("}")) {
            mergeField(tokenizer, extensionRegistry, builder);
        }
    }

    public void mergeReader(Readable readable, Message.Builder builder) throws IOException {
        mergeReaderWithRegistry(readable, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    public void mergeReaderWithRegistry(Readable readable, ExtensionRegistry extensionRegistry, Message.Builder builder) throws IOException {
        // The tokenizer works on a single CharSequence, so the whole input is gathered before
        // parsing starts; read returns -1 at end of input.
        StringBuilder text = new StringBuilder();
        java.nio.CharBuffer buffer = java.nio.CharBuffer.allocate(4096);
        while (readable.read(buffer) != -1) {
            // flip limits the buffer to the characters just read so append copies only those, and
            // clear then reopens the full 4096-character capacity for the next read.
            buffer.flip();
            text.append(buffer);
            buffer.clear();
        }
        mergeStringWithRegistry(text, extensionRegistry, builder);
    }

    // Maps selected tokens read from the input to replacement values.
    public static class JsonParser extends JsonFormat.Tokenizer {
        public JsonParser(CharSequence charSequence) {
            super(charSequence);
        }

        /**
         * The base tokenizer reads the identifier, and any value not matched by the checks is
         * returned unchanged.
         */
        @Override
        public String consumeIdentifier() throws JsonFormat.ParseException {
            String str = super.consumeIdentifier();
            if ("".equals(str)) {
                return "";
            }
            return "".equals(str) ? "" : str;
        }
    }

    // Replaces selected tokens before they are written to the output.
    public static class JsonPrinter extends JsonFormat.JsonGenerator {
        public JsonPrinter(Appendable appendable) {
            super(appendable);
        }

        /**
         * Fragments not matched by the checks reach the base generator unchanged, including the
         * braces written by the outer print methods.
         */
        @Override
        public void print(CharSequence charSequence) throws IOException {
            if ("".equals(charSequence)) {
                super.print("");
            } else if ("".equals(charSequence)) {
                super.print("");
            } else {
                super.print(charSequence);
            }
        }
    }
}
