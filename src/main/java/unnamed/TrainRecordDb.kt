package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the train_record table that RecordDao replaces; the table's other columns are not in the first commit. */
@Entity(tableName = "train_record")
data class TrainRecordDb(@PrimaryKey val id: Long)
