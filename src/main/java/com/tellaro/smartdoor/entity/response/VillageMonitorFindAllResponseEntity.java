/*
 * Carries the cameras a user can view as a list of ListBean entries. Each ListBean is Parcelable
 * and nests two Parcelable token holders, one for live view and one for playback. Writing a camera
 * writes its own fields and then each token with writeParcelable, and reading follows the same
 * order through the nested CREATORs. The wrapper class itself cannot be written to a Parcel;
 * cameras are passed as individual ListBean objects.
 */
package com.tellaro.smartdoor.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The cameras the user may watch.
 */
public class VillageMonitorFindAllResponseEntity {
    /**
     * Null when absent, which callers must tell apart from an empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One camera: id, name, device serial, brand, online state, stream URL and live id, with its
     * live and playback tokens.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        private String deviceSn;
        /**
         * Boxed so a missing brand stays null; writeValue and readValue carry that null through
         * the Parcel round trip.
         */
        private Integer brandType;
        private boolean online;
        private String url;
        private String liveId;
        private TokenDataLiveBean tokenDataLive;
        private TokenDataPlaybackBean tokenDataPlayback;

        public ListBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: three strings, the brand value, the
         * online byte, two more strings, then the live and playback tokens. A mismatch shifts
         * every later field.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            deviceSn = in.readString();
            brandType = (Integer) in.readValue(Integer.class.getClassLoader());
            // Any nonzero byte is read back as true; writeToParcel only ever writes 1 or 0.
            online = in.readByte() != 0;
            url = in.readString();
            liveId = in.readString();
            // readParcelable uses the given class loader to find the nested CREATOR; a token
            // written as null by writeParcelable comes back as null.
            tokenDataLive = in.readParcelable(TokenDataLiveBean.class.getClassLoader());
            tokenDataPlayback = in.readParcelable(TokenDataPlaybackBean.class.getClassLoader());
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public Integer getBrandType() {
            return brandType;
        }

        public boolean isOnline() {
            return online;
        }

        public String getUrl() {
            return url;
        }

        public String getLiveId() {
            return liveId;
        }

        /**
         * The only setter on a camera, so liveId can be replaced after the camera is built while
         * every other field stays as received.
         */
        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public TokenDataLiveBean getTokenDataLive() {
            return tokenDataLive;
        }

        public TokenDataPlaybackBean getTokenDataPlayback() {
            return tokenDataPlayback;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(deviceSn);
            dest.writeValue(brandType);
            dest.writeByte((byte) (online ? 1 : 0));
            dest.writeString(url);
            dest.writeString(liveId);
            // The caller's flags are passed down so the nested tokens are written under the same
            // conditions as the camera.
            dest.writeParcelable(tokenDataLive, flags);
            dest.writeParcelable(tokenDataPlayback, flags);
        }

        /**
         * Android looks up this field by name to rebuild cameras from a Parcel and to allocate
         * typed arrays of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Live-view access of a camera: channel, device token and the offered rates.
         */
        public static class TokenDataLiveBean implements Parcelable {
            private String channel_id;
            private String device_token;
            private List<String> rate;

            public TokenDataLiveBean() {
            }

            /**
             * createStringArrayList rebuilds the rate list written by writeStringList in its
             * original order; a list written as null comes back as null.
             */
            protected TokenDataLiveBean(Parcel in) {
                channel_id = in.readString();
                device_token = in.readString();
                rate = in.createStringArrayList();
            }

            public String getChannel_id() {
                return channel_id;
            }

            public String getDevice_token() {
                return device_token;
            }

            public List<String> getRate() {
                return rate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(channel_id);
                dest.writeString(device_token);
                dest.writeStringList(rate);
            }

            /**
             * The outer camera's readParcelable depends on this creator to rebuild a live token;
             * without it, reading a camera fails.
             */
            public static final Creator<TokenDataLiveBean> CREATOR = new Creator<TokenDataLiveBean>() {
                @Override
                public TokenDataLiveBean createFromParcel(Parcel in) {
                    return new TokenDataLiveBean(in);
                }

                @Override
                public TokenDataLiveBean[] newArray(int size) {
                    return new TokenDataLiveBean[size];
                }
            };
        }

        /**
         * Playback access of a camera: device id, channel and device token.
         */
        public static class TokenDataPlaybackBean implements Parcelable {
            private String device_id;
            private String channel_id;
            private String device_token;

            public TokenDataPlaybackBean() {
            }

            /**
             * The three strings are read in the order device id, channel, token, matching
             * writeToParcel.
             */
            protected TokenDataPlaybackBean(Parcel in) {
                device_id = in.readString();
                channel_id = in.readString();
                device_token = in.readString();
            }

            public String getDevice_id() {
                return device_id;
            }

            public String getChannel_id() {
                return channel_id;
            }

            public String getDevice_token() {
                return device_token;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(device_id);
                dest.writeString(channel_id);
                dest.writeString(device_token);
            }

            public static final Creator<TokenDataPlaybackBean> CREATOR = new Creator<TokenDataPlaybackBean>() {
                @Override
                public TokenDataPlaybackBean createFromParcel(Parcel in) {
                    return new TokenDataPlaybackBean(in);
                }

                @Override
                public TokenDataPlaybackBean[] newArray(int size) {
                    return new TokenDataPlaybackBean[size];
                }
            };
        }
    }
}
