package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.IOException;

public class CustomJsonFormat extends JsonFormat {

    public static void print(Message message, Appendable appendable) throws IOException {
        CustomJsonFormat.JsonPrinter jsonPrinter = new CustomJsonFormat.JsonPrinter(appendable);
        jsonPrinter.iILIILl("{");
        JsonFormat.IllLLllL(message, jsonPrinter);
        jsonPrinter.iILIILl("}");
    }

    public static String printToString(Message message) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            print(message, stringBuilder);
            return stringBuilder.toString();
        } catch (IOException iOException) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", iOException);
        }
    }

    public static void printUnknownFields(UnknownFieldSet unknownFieldSet, Appendable appendable) throws IOException {
        CustomJsonFormat.JsonPrinter jsonPrinter = new CustomJsonFormat.JsonPrinter(appendable);
        jsonPrinter.iILIILl("{");
        JsonFormat.iII1iiLI1lL(unknownFieldSet, jsonPrinter);
        jsonPrinter.iILIILl("}");
    }

    public static String printUnknownFieldsToString(UnknownFieldSet unknownFieldSet) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            printUnknownFields(unknownFieldSet, stringBuilder);
            return stringBuilder.toString();
        } catch (IOException iOException) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should never happen).", iOException);
        }
    }

    public static void mergeString(CharSequence charSequence, Message.Builder builder) throws JsonFormat.ParseException {
        mergeStringWithRegistry(charSequence, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    public static void mergeStringWithRegistry(CharSequence charSequence, ExtensionRegistry extensionRegistry, Message.Builder builder) throws JsonFormat.ParseException {
        JsonFormat.iILIILl tokenizer = new CustomJsonFormat.JsonParser(charSequence);
        tokenizer.LLLLlL("{");
        while(!tokenizer.iLLlLILi("}")) {
            JsonFormat.Illli1Ili1(tokenizer, extensionRegistry, builder);
        }
    }

    public static void mergeReader(Readable readable, Message.Builder builder) throws IOException {
        mergeReaderWithRegistry(readable, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    public static void mergeReaderWithRegistry(Readable readable, ExtensionRegistry extensionRegistry, Message.Builder builder) throws IOException {
        mergeStringWithRegistry(JsonFormat.IiLlI1(readable), extensionRegistry, builder);
    }

    // Maps selected tokens read from the input to replacement values.
    public static class JsonParser extends JsonFormat.iILIILl {
        public JsonParser(CharSequence charSequence) {
            super(charSequence);
        }

        @Override
        public String iIi1l() throws JsonFormat.ParseException {
            String str = super.iIi1l();
            if ("".equals(str)) {
                return "";
            }
            return "".equals(str) ? "" : str;
        }
    }

    // Replaces selected tokens before they are written to the output.
    public static class JsonPrinter extends JsonFormat.LLLLlL {
        public JsonPrinter(Appendable appendable) {
            super(appendable);
        }

        @Override
        public void iILIILl(CharSequence charSequence) throws IOException {
            if ("".equals(charSequence)) {
                super.iILIILl("");
            } else if ("".equals(charSequence)) {
                super.iILIILl("");
            } else {
                super.iILIILl(charSequence);
            }
        }
    }
}
