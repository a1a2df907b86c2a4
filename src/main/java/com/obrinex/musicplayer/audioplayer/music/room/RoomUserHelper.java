package com.obrinex.musicplayer.audioplayer.music.room;

import app.music.repository.MusicRepository;

import e1.s_2;

public abstract class RoomUserHelper extends s_2 {
    /**
     * RoomUserHelper_Impl supplies this, creating the repository lazily and only once.
     */
    public abstract MusicRepository getUserDao();
}
