/*
 * Converts an ad auto-strategy protobuf response into a Document, and writes a Document back out
 * as a summary string. convertResponse maps the first strategy list to secondary blocks and the V2
 * list to primary blocks. Each strategy becomes a Block, its tables become Sections and each
 * table's details become Metrics. serializeStrategies reads both block lists, appends a prefix and
 * the combined block count, then the name of each block it collected.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable;

import java.util.ArrayList;
import java.util.List;

import unnamed.Document.Block;
import unnamed.Document.Metrics;
import unnamed.Document.Section;

public class AdStrategyConverter {
    /**
     * Each non-null list sets its block list on the Document even when it is empty, so empty input
     * gives an empty list rather than null.
     */
    public static Document convertResponse(AdAutoStrategyResponse response) {
        Document document = new Document();
        List<AdAutoStrategy> autoStrategies = response.getAutoStrategiesList();

        if (autoStrategies != null) {
            ArrayList<Block> secondaryBlocks = new ArrayList<Block>();
            document.setSecondaryBlocks(secondaryBlocks);
            for(AdAutoStrategy strategy : autoStrategies) {
                Block block = new Block();
                // Strategy id becomes the block name and ad position type its level, exactly as
                // convertStrategy does for the V2 list.
                block.setName(strategy.getAutoStrategyId());
                block.setLevel(strategy.getAdPositionType());
                block.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
                secondaryBlocks.add(block);
            }
        }

        List<AdAutoStrategy>  autoV2Strategies = response.getAutoV2StrategiesList();
        if (autoV2Strategies != null) {
            ArrayList<Block> primaryBlocks = new ArrayList<Block>();
            document.setPrimaryBlocks(primaryBlocks);
            for(AdAutoStrategy strategy : autoV2Strategies) {
                primaryBlocks.add(convertStrategy(strategy));
            }
        }

        return document;
    }

    /**
     * Returns null, not an empty list, when tables are null or empty, so a Block's sections may be
     * null.
     */
    private static ArrayList<Section> convertTables(List<AdAutoStrategyTable> tables) {
        ArrayList<Section> sections = null;
        if (tables != null && tables.size() > 0) {
            sections = new ArrayList<Section>();
            for (AdAutoStrategyTable table : tables) {
                Section section = new Section();
                // Abscissa maps to the column index, the high bid price to the row index and the
                // low bid price to the depth.
                section.setColumnIndex( table.getAbscissa());
                // The (int) cast narrows the value; for a floating value the fraction is dropped
                // toward zero, so 12.9 becomes 12.
                section.setRowIndex((int)table.getBidPriceHigh());
                section.setDepth((int)table.getBidPriceLow());
                section.setMetrics(convertDetails(table.getAutoStrategyDetailsList()));
                section.setLabels(table.getAdPlatformsList());
                sections.add(section);
            }
        }

        return sections;
    }

    /**
     * Like convertTables, returns null for null or empty input.
     */
    private static ArrayList<Metrics> convertDetails(List<AdAutoStrategyDetail> details) {
        ArrayList<Metrics> detailInfos = null;
        if (details != null && details.size() > 0) {
            detailInfos = new ArrayList<Metrics>();
            for (AdAutoStrategyDetail detail : details) {
                Metrics detailInfo = new Metrics();
                // The high and low ECPM gaps are narrowed by (int) casts into length and end
                // offset.
                detailInfo.setLength( (int)detail.getEcpmGapHigh());
                detailInfo.setEndOffset((int)detail.getEcpmGapLow());
                // Ordinate becomes the start offset and probability the weight, both without
                // casts.
                detailInfo.setStartOffset(detail.getOrdinate());
                detailInfo.setWeight(detail.getProbability());
                detailInfos.add(detailInfo);
            }
        }

        return detailInfos;
    }

    public static String serializeStrategies(Document response) {
        ArrayList<Block> secondaryBlocks = response.getSecondaryBlocks();
        ArrayList<Block> primaryBlocks = response.getPrimaryBlocks();
        StringBuilder strategies = new StringBuilder();
        ArrayList<Block> v2Strategies = new ArrayList<Block>();
        // A missing secondary list counts as zero blocks.
        int secondaryStrategiesSize = (secondaryBlocks != null ? secondaryBlocks.size(): 0);
        String secondaryStrategies = "";
        // When secondary blocks exist, their names are collected and the first prefix is chosen.
        if(secondaryStrategiesSize > 0) {
            secondaryStrategies =  StringCrypt.decode(new byte[]{},
                    new byte[]{});
            v2Strategies.addAll(secondaryBlocks);
        }

        // The count sums both lists regardless of which names are appended; 2 secondary and 3
        // primary blocks give 5.
        int v2StrategiesCount = secondaryStrategiesSize + (primaryBlocks != null ? primaryBlocks.size(): 0);
        // Reached whenever there are no secondary blocks or the first prefix is empty; the primary
        // blocks are then added, so the primary list must be set.
        if (TextUtils.isEmpty(secondaryStrategies)) {
            secondaryStrategies =  StringCrypt.decode(new byte[]{},
                    new byte[]{});
            v2Strategies.addAll(primaryBlocks);
        }

        strategies.append(secondaryStrategies);
        strategies.append( StringCrypt.decode(new byte[]{},
                new byte[]{}));
        strategies.append(v2StrategiesCount);
        strategies.append( StringCrypt.decode(new byte[]{},
                new byte[]{}));

        // The name section is written only when the count is positive; each name is followed by
        // the same separator.
        if (v2StrategiesCount > 0) {
            strategies.append( StringCrypt.decode(new byte[]{},
                    new byte[]{}));
            for (Block v2Strategy : v2Strategies) {
                strategies.append(v2Strategy.getName());
                strategies.append( StringCrypt.decode(new byte[]{},
                        new byte[]{}));
            }
            strategies.append( StringCrypt.decode(new byte[]{},
                    new byte[]{}));
        }

        return strategies.toString();
    }

    /**
     * Builds one Block from a strategy; its sections are null when the strategy has no tables.
     */
    public static Block convertStrategy(AdAutoStrategy strategy) {
        Block block = new Block();
        block.setName(strategy.getAutoStrategyId());
        block.setLevel(strategy.getAdPositionType());
        block.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));

        return block;
    }

}
