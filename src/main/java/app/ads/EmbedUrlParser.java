package app.ads;

import org.json.JSONObject;

public class EmbedUrlParser
{
    public EmbedUrlParser()
    {
    }

    public String getEmbedUrl(String str)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(str);
            JSONObject jsonobject1 = new JSONObject(jsonobject.getString("post"));
            if(jsonobject1.length() > 0)
            {
                String s = null;
                for(int i = 0; i < jsonobject1.length(); i++)
                {
                    if(jsonobject1.getString("custom_fields") == null)
                        continue;
                    JSONObject customFields = new JSONObject(jsonobject1.getString("custom_fields"));
                    try
                    {
                        s = customFields.getString("player_0_embed_player");
                        s = s.replace("[\"", "");
                        s = s.replace("\"]", "");
                        s = s.replaceAll("https://", "");
                        return s.replaceAll("http://", "");
                    }
                    catch(Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
                return s;
            }
            return null;
        }
        catch(Exception exception1)
        {
            exception1.printStackTrace();
            return null;
        }
    }

    public String getEmbedUrlAlt(String str)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(str);
            JSONObject jsonobject1 = new JSONObject(jsonobject.getString("post"));
            if(jsonobject1.length() > 0)
            {
                String s = null;
                for(int i = 0; i < jsonobject1.length(); i++)
                {
                    if(jsonobject1.getString("custom_fields") == null)
                        continue;
                    JSONObject customFields = new JSONObject(jsonobject1.getString("custom_fields"));
                    try
                    {
                        s = customFields.getString("player_0_embed_player");
                        s = s.replace("[\"", "");
                        s = s.replace("\"]", "");
                        s = s.replaceAll(" https:\\/\\/", "");
                        return s.replaceAll(" http:\\/\\/", "");
                    }
                    catch(Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
                return s;
            }
            return null;
        }
        catch(Exception exception1)
        {
            exception1.printStackTrace();
            return null;
        }
    }

}
