/*
 * Room data-access interface for table_material_info. It reads recent rows and rows for one insert
 * day or session, counts rows per request or session, inserts with replace-on-conflict, and
 * deletes rows from every other day.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

@Dao
public interface MaterialDao {

    /**
     * No ORDER BY is given, so the 200 rows returned follow SQLite's scan order.
     */
    @Query("SELECT * FROM table_material_info LIMIT 200")
    List<MaterialInfo> getRecentMaterials();

    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> getMaterialsByDay( int dayInYear);

    /**
     * REPLACE overwrites any existing row that has the same primary or unique key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMaterial(MaterialInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMaterials(List<MaterialInfo> info);

    /**
     * Keeps only the rows whose insert day equals dayInYear and returns the number of rows
     * deleted.
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteNotInDay(int dayInYear);

    @Query("SELECT count(*) From  table_material_info WHERE request_id = :requestId")
    int countByRequestId(String requestId);

    @Query("SELECT count(*) From  table_material_info WHERE session_id = :sessionId")
    int countBySessionId(String sessionId);

    @Query("SELECT * FROM table_material_info WHERE session_id = :sessionId LIMIT 200")
    List<MaterialInfo> getMaterialsBySession(String sessionId);
}
