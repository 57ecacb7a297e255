package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable;

import org.junit.Test;

public class AdStrategyConverterTest {

    @Test
    public void autoStrategyAnswerBecomesBlocksSectionsAndMetrics() throws Exception {
        AdAutoStrategyResponse response = AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategy.newBuilder()
                        .setAutoStrategyId("s1")
                        .setAdPositionType(7)
                        .addAdAutoStrategyTables(AdAutoStrategyTable.newBuilder()
                                .setAbscissa(2)
                                .setBidPriceHigh(300.0)
                                .setBidPriceLow(100.0)
                                .addAdPlatforms("CSJ")
                                .addAutoStrategyDetails(AdAutoStrategyDetail.newBuilder()
                                        .setOrdinate(4)
                                        .setEcpmGapHigh(50.0)
                                        .setEcpmGapLow(10.0)
                                        .setProbability(0.25))))
                .addAutoV2Strategies(AdAutoStrategy.newBuilder().setAutoStrategyId("v2").setAdPositionType(3))
                .build();

        // the answer travels as bytes
        Document document = AdStrategyConverter.convertResponse(AdAutoStrategyResponse.parseFrom(response.toByteArray()));

        Document.Block block = document.getSecondaryBlocks().get(0);
        assertEquals("s1", block.getName());
        assertEquals(7, block.getLevel());
        Document.Section section = block.getSections().get(0);
        assertEquals(2, section.getColumnIndex());
        assertEquals(300, section.getRowIndex());
        assertEquals(100, section.getDepth());
        assertEquals("CSJ", section.getLabels().get(0));
        Document.Metrics metrics = section.getMetrics().get(0);
        assertEquals(4, metrics.getStartOffset());
        assertEquals(50, metrics.getLength());
        assertEquals(10, metrics.getEndOffset());
        assertEquals(0.25, metrics.getWeight(), 1e-9);

        Document.Block v2 = document.getPrimaryBlocks().get(0);
        assertEquals("v2", v2.getName());
        // a strategy without tables has no sections
        assertNull(v2.getSections());
    }
}
