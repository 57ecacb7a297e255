/*
 * Models a document as two lists of blocks; each block holds sections, and each section holds
 * metrics and labels. Lombok generates getters, setters, value equality and toString for every
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Document {
    private ArrayList<Block> primaryBlocks;
    private ArrayList<Block> secondaryBlocks;

    public static final int INDENT_STEP = 2;
    public static final int MAX_DEPTH = 5;

    /**
     * Equality and hash code cover all five fields. Changing a list after storing a Section in a
     * hash-based collection therefore changes its hash.
     */
    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static final class Section {
        private int columnIndex;
        private int rowIndex;
        private int depth;
        private ArrayList<Metrics> metrics;
        private List<String> labels;
    }

    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static final class Block {
        private ArrayList<Section> sections;
        private String name;

        private int level;
        private String title;
    }

    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    public static class Metrics {

        private int startOffset;
        private int endOffset;
        private double weight;
        private int length;
    }
}
