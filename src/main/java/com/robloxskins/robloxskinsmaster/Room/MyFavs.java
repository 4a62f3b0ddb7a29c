/*
 * One favorite row. Room generates id, while skinId, which lookups and deletes use, has no
 * uniqueness rule.
 */
package com.robloxskins.robloxskinsmaster.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MyFavs {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String skinType;
    public String imageUrl;
    public String gameUrl;
    public int skinId;
    public boolean isActive;
}
