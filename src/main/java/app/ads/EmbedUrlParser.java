/*
 * Pulls the embedded player address out of a post JSON document and returns it without its http or
 * https scheme, or null when the post or the field is absent or cannot be parsed. getEmbedUrlAlt
 * follows the same path but strips the scheme only when a space precedes it.
 */
package app.ads;

import org.json.JSONObject;

public class EmbedUrlParser
{
    public EmbedUrlParser()
    {
    }

    public String getEmbedUrl(String json)
    {
        try
        {
            JSONObject root = new JSONObject(json);
            // "post" and then "custom_fields" are themselves JSON text stored as strings, so each
            // is parsed a second time.
            JSONObject post = new JSONObject(root.getString("post"));
            if(post.length() > 0)
            {
                String url = null;
                for(int i = 0; i < post.length(); i++)
                {
                    if(post.getString("custom_fields") == null)
                        continue;
                    JSONObject customFields = new JSONObject(post.getString("custom_fields"));
                    try
                    {
                        url = customFields.getString("player_0_embed_player");
                        url = url.replace("[\"", "");
                        url = url.replace("\"]", "");
                        url = url.replaceAll("https://", "");
                        return url.replaceAll("http://", "");
                    }
                    catch(Exception exception)
                    {
                        // A missing player key lands here and leaves url null, which is what the
                        // method returns after the loop.
                        exception.printStackTrace();
                    }
                }
                return url;
            }
            return null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public String getEmbedUrlAlt(String json)
    {
        try
        {
            JSONObject root = new JSONObject(json);
            JSONObject post = new JSONObject(root.getString("post"));
            if(post.length() > 0)
            {
                String url = null;
                for(int i = 0; i < post.length(); i++)
                {
                    if(post.getString("custom_fields") == null)
                        continue;
                    JSONObject customFields = new JSONObject(post.getString("custom_fields"));
                    try
                    {
                        url = customFields.getString("player_0_embed_player");
                        url = url.replace("[\"", "");
                        url = url.replace("\"]", "");
                        url = url.replaceAll(" https:\\/\\/", "");
                        return url.replaceAll(" http:\\/\\/", "");
                    }
                    catch(Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
                return url;
            }
            return null;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

}
